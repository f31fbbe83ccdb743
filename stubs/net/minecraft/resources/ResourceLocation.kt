// Stand-in for Minecraft's ids.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String)
