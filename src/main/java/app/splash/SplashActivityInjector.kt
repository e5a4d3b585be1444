package app.splash

/** What SplashActivity's injection casts its component to (then reads its singleton component). */
interface SplashActivityInjector
