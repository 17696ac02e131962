package com.belnevio.sports;

public class ClubDatum {
}
