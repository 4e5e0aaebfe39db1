/*
 * Runs the syvotra config command through the server's dispatcher with a command source whose
 * feedback is collected in out, and checks the text it prints, the permission level it needs, the
 * in-memory options and the file on disk. Before each test the config file bytes and both options
 * are kept, both options are reset to true and saved; after the test the file is written back, or
 * deleted if it did not exist, and both options are restored.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import syvotra.config.SyvotraConfig;

import net.minecraft.class_2168;

class CommandTest extends TestHost {
    /**
     * The tests read, write and restore this path, expecting it to be the file SyvotraConfig
     * saves.
     */
    private static final Path FILE = Path.of("config", "syvotra.json");
    private final List<String> out = new ArrayList<>();
    private byte[] saved;
    private boolean protect, respawn;

    private static SyvotraConfig cfg() {
        return SyvotraConfig.getInstance();
    }

    private int run(int level, String command) throws CommandSyntaxException {
        // A source at the given permission level whose feedback messages are each stored as plain
        // text.
        class_2168 source = new class_2168(text -> out.add(text.getString()), level, "tester", server);
        return server.getCommandManager().getDispatcher().execute(command, source);
    }

    @BeforeEach
    void keep() throws Exception {
        // null records that no file existed, so restore deletes the file the test setup writes.
        saved = Files.exists(FILE) ? Files.readAllBytes(FILE) : null;
        protect = cfg().protectTamedFromOwner;
        respawn = cfg().respawnPetsAfterSleep;
        cfg().protectTamedFromOwner = true;
        cfg().respawnPetsAfterSleep = true;
        cfg().save();
    }

    @AfterEach
    void restore() throws Exception {
        if (saved == null) Files.deleteIfExists(FILE); else Files.write(FILE, saved);
        cfg().protectTamedFromOwner = protect;
        cfg().respawnPetsAfterSleep = respawn;
    }

    @Test
    void configCommandShowsGetsSetsAndSaves() throws Exception {
        // Each successful command returns 1; out then holds the first listing, the get, both sets,
        // the second get and the final listing, in that order.
        assertEquals(1, run(4, "syvotra config"));
        assertEquals(1, run(4, "syvotra config protectTamedFromOwner"));
        assertEquals(1, run(4, "syvotra config protectTamedFromOwner false"));
        assertFalse(cfg().protectTamedFromOwner);
        run(4, "syvotra config respawnPetsAfterSleep false");
        run(4, "syvotra config respawnPetsAfterSleep");
        run(4, "syvotra config");
        assertEquals(List.of("Syvotra Config:\n  protectTamedFromOwner: true\n  respawnPetsAfterSleep: true",
                "protectTamedFromOwner is: true", "Set protectTamedFromOwner to: false", "Set respawnPetsAfterSleep to: false",
                "respawnPetsAfterSleep is: false", "Syvotra Config:\n  protectTamedFromOwner: false\n  respawnPetsAfterSleep: false"), out);
        // The fields are flipped in memory and then loaded again; seeing false afterwards shows
        // that the set commands saved to the file.
        cfg().protectTamedFromOwner = cfg().respawnPetsAfterSleep = true;
        SyvotraConfig.load();
        assertFalse(cfg().protectTamedFromOwner);
        assertFalse(cfg().respawnPetsAfterSleep);
    }

    @Test
    void badValueAndLowLevelSourceAreRefused() throws Exception {
        byte[] before = Files.readAllBytes(FILE);
        // An unparsable boolean and a level-1 source both throw before any feedback, so out stays
        // empty and both the fields and the file bytes are unchanged.
        assertThrows(CommandSyntaxException.class, () -> run(4, "syvotra config respawnPetsAfterSleep maybe"));
        assertThrows(CommandSyntaxException.class, () -> run(1, "syvotra config"));
        assertThrows(CommandSyntaxException.class, () -> run(1, "syvotra config protectTamedFromOwner false"));
        assertTrue(out.isEmpty(), out.toString());
        assertTrue(cfg().protectTamedFromOwner && cfg().respawnPetsAfterSleep);
        assertArrayEquals(before, Files.readAllBytes(FILE));
    }
}
