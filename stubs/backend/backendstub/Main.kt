// Stand-in for the app's backend: starts it for a manual run and prints the base URL to point the app at.
package backendstub

fun main() {
    val stub = BackendStub().start()
    println("Backend stand-in listening; base URL: ${stub.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
    Thread.currentThread().join()
}
