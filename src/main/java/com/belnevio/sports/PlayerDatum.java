package com.belnevio.sports;

public class PlayerDatum {
}
