package com.yb.ballworld.common.api.bean;

import java.io.Serializable;

public class MatchTabBean implements Serializable {
}
