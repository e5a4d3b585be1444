package app.ui.screens

/** The settings screen's name for [ViewModelLaunchAction]: stores the chosen value of dialog 0 (theme) or 1 (colour scheme). */
typealias SettingSelectAction = ViewModelLaunchAction
