package com.belnevio.sports;

public class PointsItem {
}
