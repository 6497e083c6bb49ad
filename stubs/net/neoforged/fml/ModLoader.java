// FML stand-in.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public final Map<ResourceKey<CreativeModeTabs>, BuildCreativeModeTabContentsEvent> tabs = new HashMap<>();
    public final Map<EntityType<?>, MobRenderer<?, ?, ?>> renderers = new HashMap<>();
    public ModLoader(Class<?> modClass, Dist dist, Path configDir) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(configDir));
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Finds subscribers by walking class files under the mod's package only, not by FML's
        // annotation scan.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, modClass.getClassLoader());
                // The annotation's modid is not checked, and each match goes on both buses.
                if (c.isAnnotationPresent(EventBusSubscriber.class) && List.of(c.getAnnotation(EventBusSubscriber.class).value()).contains(dist)) {
                    modBus.register(c);
                    NeoForge.EVENT_BUS.register(c);
                }
            }
        }
        modBus.post(new DeferredRegister.RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        // Only these two tabs are built.
        List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.SPAWN_EGGS).forEach(tab -> this.tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab))));
        if (dist == Dist.CLIENT) {
            var context = new EntityRendererProvider.Context(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
            modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> this.renderers.put(type, provider.create(context)));
        }
    }
}
