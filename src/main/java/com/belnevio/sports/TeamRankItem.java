package com.belnevio.sports;

public class TeamRankItem {
}
