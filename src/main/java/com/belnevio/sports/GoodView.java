package com.belnevio.sports;

public class GoodView {
}
