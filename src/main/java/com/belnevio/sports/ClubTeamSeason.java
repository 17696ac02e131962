package com.belnevio.sports;

public class ClubTeamSeason {
}
