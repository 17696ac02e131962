package com.belnevio.sports;

public class ReportReasonDialog {
}
