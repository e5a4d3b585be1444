package app

/** What MainActivity's injection casts its component to; MainActivity has nothing injected. */
interface MainActivityInjector
