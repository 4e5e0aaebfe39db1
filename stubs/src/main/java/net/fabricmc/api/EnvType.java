// Stand-in for Fabric Loader's EnvType, enough for this mod to run.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
