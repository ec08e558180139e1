// Stand-in for DataFixTypes.
package net.minecraft.util.datafix;
public enum DataFixTypes {}
