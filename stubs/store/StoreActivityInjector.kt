// Stand-in for Hilt's generated StoreActivity_GeneratedInjector (com.thsseek.shared library): StoreActivity injects nothing.
package store

/**
 * Hilt generates this interface with a method that injects a StoreActivity, even when the activity
 * has no injected fields; this stub declares no method at all.
 */
interface StoreActivityInjector
