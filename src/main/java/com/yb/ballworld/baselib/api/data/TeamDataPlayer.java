package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class TeamDataPlayer implements Serializable {
}
