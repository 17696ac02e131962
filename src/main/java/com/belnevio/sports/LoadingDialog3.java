package com.belnevio.sports;

public class LoadingDialog3 {
}
