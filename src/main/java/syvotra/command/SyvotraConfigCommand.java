/*
 * Registers a Brigadier command tree under "syvotra config" that reads and writes the two boolean
 * fields of the shared SyvotraConfig instance. Write handlers assign the field, persist it with
 * save() and report the new value. Read handlers only look up the field and report it. Every
 * handler returns 1, the result Brigadier passes back for a successful run.
 */
package syvotra.command;

import syvotra.config.SyvotraConfig;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Commands for viewing and modifying Syvotra configuration.
 * All commands require op permission level 2.
 */
public class SyvotraConfigCommand {

    /**
     * Builds the tree /syvotra config [protectTamedFromOwner|respawnPetsAfterSleep] [value]. A
     * node with a value argument sets the field, the bare node reports it, and bare "config" lists
     * both.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requires check is on the root literal, so every child node, bare "config" included,
        // inherits the level-2 permission test. Each .executes placed after a .then makes that
        // literal runnable on its own when no value argument follows.
        dispatcher.register(class_2170.method_9247("syvotra")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9247("config")
                .then(class_2170.method_9247("protectTamedFromOwner")
                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(context -> setProtectTamed(context,
                            BoolArgumentType.getBool(context, "value"))))
                    .executes(SyvotraConfigCommand::getProtectTamed))
                .then(class_2170.method_9247("respawnPetsAfterSleep")
                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(context -> setRespawnPets(context,
                            BoolArgumentType.getBool(context, "value"))))
                    .executes(SyvotraConfigCommand::getRespawnPets))
                .executes(SyvotraConfigCommand::showConfig))
        );
    }

    private static int setProtectTamed(CommandContext<class_2168> context, boolean value) {
        // The field is assigned before save() is called, so the data that save() writes out
        // already holds the new value.
        SyvotraConfig.getInstance().protectTamedFromOwner = value;
        SyvotraConfig.getInstance().save();
        // The second argument is true here and false in the read-only handlers, so only changes
        // are flagged for the wider broadcast.
        context.getSource().method_9226(() -> class_2561.method_43470("Set protectTamedFromOwner to: " + value), true);
        return 1;
    }

    private static int getProtectTamed(CommandContext<class_2168> context) {
        boolean value = SyvotraConfig.getInstance().protectTamedFromOwner;
        context.getSource().method_9226(() -> class_2561.method_43470("protectTamedFromOwner is: " + value), false);
        return 1;
    }

    private static int setRespawnPets(CommandContext<class_2168> context, boolean value) {
        // This follows the same order as setProtectTamed: assign, then save, then report.
        SyvotraConfig.getInstance().respawnPetsAfterSleep = value;
        SyvotraConfig.getInstance().save();
        context.getSource().method_9226(() -> class_2561.method_43470("Set respawnPetsAfterSleep to: " + value), true);
        return 1;
    }

    private static int getRespawnPets(CommandContext<class_2168> context) {
        boolean value = SyvotraConfig.getInstance().respawnPetsAfterSleep;
        context.getSource().method_9226(() -> class_2561.method_43470("respawnPetsAfterSleep is: " + value), false);
        return 1;
    }

    /**
     * The instance is read once, and both fields are formatted into one multi-line message, for
     * example "  protectTamedFromOwner: true" and then "  respawnPetsAfterSleep: false", each
     * indented by two spaces.
     */
    private static int showConfig(CommandContext<class_2168> context) {
        SyvotraConfig config = SyvotraConfig.getInstance();
        context.getSource().method_9226(() -> class_2561.method_43470(
            "Syvotra Config:\n" +
            "  protectTamedFromOwner: " + config.protectTamedFromOwner + "\n" +
            "  respawnPetsAfterSleep: " + config.respawnPetsAfterSleep
        ), false);
        return 1;
    }
}
