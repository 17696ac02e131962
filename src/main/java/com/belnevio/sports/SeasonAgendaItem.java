package com.belnevio.sports;

public class SeasonAgendaItem {
}
