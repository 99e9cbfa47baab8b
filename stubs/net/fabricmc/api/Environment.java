// Stand-in for Fabric Loader's Environment marker annotation.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
