package com.belnevio.sports;

import java.io.Serializable;

public class SoccerContrastData implements Serializable {
}
