package com.belnevio.sports;

import java.io.Serializable;

public class BaseballScoreData implements Serializable {
}
