package com.belnevio.sports;

public class PlayerRankItem {
}
