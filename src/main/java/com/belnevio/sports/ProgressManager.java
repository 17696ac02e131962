package com.belnevio.sports;

public class ProgressManager {
}
