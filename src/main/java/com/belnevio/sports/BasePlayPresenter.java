package com.belnevio.sports;

public class BasePlayPresenter {
}
