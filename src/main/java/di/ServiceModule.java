package di;

/**
 * The module ServiceProvider is made for; ServiceProvider builds its objects without reading it.
 */
public final class ServiceModule {
}
