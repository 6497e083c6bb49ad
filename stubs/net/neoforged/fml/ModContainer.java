// Stand-in for FML.
package net.neoforged.fml;

import java.nio.file.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    private final Path configDir;
    public ModContainer(Path configDir) { this.configDir = configDir; }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { spec.load(this.configDir.resolve(fileName)); }
}
