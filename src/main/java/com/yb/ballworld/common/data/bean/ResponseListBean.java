package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class ResponseListBean<T> implements Serializable {
}
