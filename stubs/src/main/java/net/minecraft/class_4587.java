// Stand-in for Minecraft's MatrixStack (class_4587): a stack of translations and scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    /**
     * Only translation and scale are kept; Minecraft keeps full matrices, so there is no rotation.
     */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 0, 1, 1, 1});
    }

    public void push() {
        stack.push(stack.peek().clone());
    }

    public void pop() {
        stack.pop();
    }

    public void translate(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] += x * top[3];
        top[1] += y * top[4];
        top[2] += z * top[5];
    }

    public void scale(float x, float y, float z) {
        float[] top = stack.peek();
        top[3] *= x;
        top[4] *= y;
        top[5] *= z;
    }

    /** The current translation (0-2) and scale (3-5). */
    public float[] peek() {
        return stack.peek().clone();
    }
}
