package com.belnevio.sports;

public class SuspensionWindowManager {
}
