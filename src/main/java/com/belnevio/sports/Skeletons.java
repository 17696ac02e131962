package com.belnevio.sports;

public class Skeletons {
}
