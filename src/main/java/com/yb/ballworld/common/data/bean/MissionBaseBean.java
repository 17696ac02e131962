package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class MissionBaseBean implements Serializable {
}
