package com.belnevio.sports;

public class ReportDialog {
}
