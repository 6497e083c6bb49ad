// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
    public Vec3 subtract(Vec3 other) { return this.add(-other.x, -other.y, -other.z); }
    public Vec3 scale(double factor) { return new Vec3(this.x * factor, this.y * factor, this.z * factor); }
    public double length() { return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z); }
    public double distanceTo(Vec3 other) { return this.subtract(other).length(); }
    public Vec3 normalize() { return this.length() < 1.0E-5 ? this.scale(0) : this.scale(1 / this.length()); }
    /**
     * Rounds to two decimals, unlike vanilla's full-precision text; the tests compare this form.
     */
    @Override public String toString() { return String.format("(%.2f, %.2f, %.2f)", this.x, this.y, this.z); }
}
