package com.belnevio.sports;

public class ShareContent {
}
