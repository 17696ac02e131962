package com.yb.ballworld.score.data;

public class QueryOddsBookBeen  {
}
