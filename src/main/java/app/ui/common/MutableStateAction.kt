package app.ui.common

/** The settings screen's name for the state-writing callback. */
typealias MutableStateAction = app.ui.DrawerItemCallback
