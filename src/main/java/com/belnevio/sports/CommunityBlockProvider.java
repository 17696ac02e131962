package com.belnevio.sports;

public class CommunityBlockProvider {
}
