package com.belnevio.sports;

import java.io.Serializable;

public class MatchDetail implements Serializable {
}
