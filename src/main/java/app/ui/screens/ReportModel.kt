package app.ui.screens

/** The About screen's name for [MainListContent]: kind 0 fills the list, kind 1 opens the copyright link. */
typealias ReportModel = MainListContent
