// Stand-in for Minecraft's WorldChunk (class_2818): a 16x16 column of a world.
package net.minecraft;

public class class_2818 extends class_2791 {
    /**
     * world is ignored.
     */
    public class_2818(class_1937 world, class_1923 pos) {
        super(pos);
    }
}
