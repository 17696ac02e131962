package com.belnevio.sports;

public class ClubBasicsInfo {
}
