// Stand-in for Fabric Loader's marker of classes that exist on one side only.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
