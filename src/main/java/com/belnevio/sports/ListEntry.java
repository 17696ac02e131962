package com.belnevio.sports;

public class ListEntry {
}
