package com.belnevio.sports;

public class NewsNavigator {
}
