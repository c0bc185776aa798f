/*
 * A textured particle that moves in a straight line from where it spawns, with a sine hump added
 * to its height, and is drawn as a tapering ribbon trail. tick advances age and places the
 * particle using getPosAt. render samples getPosAt again at 25 earlier ages, 2 ticks apart, and
 * joins those points with two crossed double-sided quads per segment. The spawn velocity sets only
 * the direction; the speed is fixed at 0.25 blocks per tick.
 */
package net.mcreator.caveschaos.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;

public class AstralDrifterParticle extends TextureSheetParticle {

    private final double startX;
    private final double startY;
    private final double startZ;
    /**
     * Unit direction of travel. A zero spawn velocity normalizes to the zero vector, and the
     * particle then only rises and falls in place.
     */
    private final Vec3 moveDir;

    /**
     * Half-width of the ribbon at the head, because quads extend this far on each side of the
     * path.
     */
    private final float baseWidth = 0.6f;

    public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
        return (type, level, x, y, z, vx, vy, vz) -> new AstralDrifterParticle(level, x, y, z, vx, vy, vz, spriteSet);
    }

    protected AstralDrifterParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);

        this.startX = x;
        this.startY = y;
        this.startZ = z;
        this.moveDir = new Vec3(vx, vy, vz).normalize();

        // Lifetime is between 100 and 139 ticks.
        this.lifetime = 100 + world.random.nextInt(40);

        this.hasPhysics = false;

        this.rCol = 1.0f;
        this.gCol = 1.0f;
        this.bCol = 1.0f;
        
        this.pickSprite(spriteSet);
    }

    private net.minecraft.world.phys.Vec3 getPosAt(float age) {
        double t = (double) age / this.lifetime;
        
        double linearDist = age * 0.25;
        
        // The hump peaks at 2.5 blocks halfway through life. For example, with lifetime 120 and
        // age 60, t is 0.5, sin gives 1, and the point is 2.5 above the straight line. Negative
        // ages from the trail give negative t and negative distance, so those points lie behind
        // and below the spawn point.
        double arc = Math.sin(t * Math.PI) * 2.5; 

        return new net.minecraft.world.phys.Vec3(
            this.startX + (this.moveDir.x * linearDist),
            this.startY + (this.moveDir.y * linearDist) + arc,
            this.startZ + (this.moveDir.z * linearDist)
        );
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // The post-increment compares the old age, so the particle is removed on the tick after
        // age reaches lifetime.
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }

        // Position is computed in closed form from age instead of by adding velocity, so the head
        // stays on the same curve that render samples for the trail.
        net.minecraft.world.phys.Vec3 pos = getPosAt(this.age);
        this.setPos(pos.x, pos.y, pos.z);
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        float currentAge = this.age + partialTicks;
        int segments = 25; 

        net.minecraft.world.phys.Vec3 camPos = camera.getPosition();
        float cx = (float) camPos.x;
        float cy = (float) camPos.y;
        float cz = (float) camPos.z;

        // Alpha and width are at full strength until the last 20 ticks, then fall linearly to 0.
        // Early on the value exceeds 1 and is clamped to 1; past the lifetime it is clamped to 0.
        float globalFade = Math.max(0.0f, Math.min(1.0f, (this.lifetime - currentAge) / 20.0f));
        
        float texU0 = getU0();
        float texU1 = getU1();
        float texV0 = getV0();
        float texV1 = getV1();

        net.minecraft.world.phys.Vec3[] points = new net.minecraft.world.phys.Vec3[segments];
        for(int i = 0; i < segments; i++) {
            // Point 0 is the head at the current interpolated age; point 24 is 48 ticks behind it.
            float ageOffset = i * 2.0f;
            points[i] = getPosAt(currentAge - ageOffset);
        }

        for(int i = 0; i < segments - 1; i++) {
            net.minecraft.world.phys.Vec3 pA = points[i];
            net.minecraft.world.phys.Vec3 pB = points[i+1];

            // Progress runs from 0 at the head to 1 at the tail.
            float progressA = (float)i / (segments - 1);
            float progressB = (float)(i+1) / (segments - 1);

            // Width shrinks toward the tail. At progress 0.5 it is 0.6 × 0.5^1.5 ≈ 0.21, and at
            // the tail it reaches 0.
            float widthA = baseWidth * (float)Math.pow((1.0f - progressA), 1.5) * globalFade;
            float widthB = baseWidth * (float)Math.pow((1.0f - progressB), 1.5) * globalFade;

            float alphaA = globalFade * (1.0f - progressA);
            float alphaB = globalFade * (1.0f - progressB);

            // V runs across the sprite's full height along the trail, while U spans the ribbon's
            // width.
            float vA = texV0 + (texV1 - texV0) * progressA;
            float vB = texV0 + (texV1 - texV0) * progressB;

            // If two points coincide, normalize yields the zero vector; the cross product is then
            // zero and the fallback below applies.
            net.minecraft.world.phys.Vec3 dir = pB.subtract(pA).normalize();
            net.minecraft.world.phys.Vec3 perpV1 = dir.cross(new net.minecraft.world.phys.Vec3(0, 1, 0)).normalize();
            // Crossing with the up axis gives zero for a vertical or zero-length segment, so a
            // fixed X axis is used as the side vector instead.
            if(perpV1.lengthSqr() < 0.001) perpV1 = new net.minecraft.world.phys.Vec3(1, 0, 0);
            // A second side vector, perpendicular to both the path and perpV1, gives a
            // cross-shaped ribbon that shows from most viewing angles; this plane is drawn 1.2
            // times wider.
            net.minecraft.world.phys.Vec3 perpV2 = dir.cross(perpV1).normalize();

            drawQuad(buffer, pA, pB, perpV1, widthA, widthB, texU0, texU1, vA, vB, alphaA, alphaB, cx, cy, cz);
            drawQuad(buffer, pA, pB, perpV2, widthA * 1.2f, widthB * 1.2f, texU0, texU1, vA, vB, alphaA, alphaB, cx, cy, cz);
        }
    }

    private void drawQuad(VertexConsumer buffer, net.minecraft.world.phys.Vec3 pA, net.minecraft.world.phys.Vec3 pB, net.minecraft.world.phys.Vec3 perp, float wA, float wB, float u0, float u1, float vA, float vB, float alphaA, float alphaB, float cx, float cy, float cz) {
        // Packed light with block and sky levels at maximum, so the trail ignores world lighting.
        int light = 0xF000F0;
        addQuadVertices(buffer, pA, pB, perp, wA, wB, u0, u1, vA, vB, alphaA, alphaB, light, cx, cy, cz);
        // The same quad is emitted again with reversed corner order, so it shows from both sides
        // even when back faces are culled.
        addQuadVertices(buffer, pB, pA, perp, wB, wA, u1, u0, vB, vA, alphaB, alphaA, light, cx, cy, cz);
    }

    private void addQuadVertices(VertexConsumer buffer, net.minecraft.world.phys.Vec3 pA, net.minecraft.world.phys.Vec3 pB, net.minecraft.world.phys.Vec3 perp, float wA, float wB, float u0, float u1, float vA, float vB, float alphaA, float alphaB, int light, float cx, float cy, float cz) {
        // Corners go A+side, A−side, B−side, B+side to form a loop. Coordinates subtract the
        // camera position because particle vertices are given relative to the camera.
        buffer.addVertex((float)(pA.x + perp.x * wA - cx), (float)(pA.y + perp.y * wA - cy), (float)(pA.z + perp.z * wA - cz)).setUv(u0, vA).setColor(1f, 1f, 1f, alphaA).setLight(light);
        buffer.addVertex((float)(pA.x - perp.x * wA - cx), (float)(pA.y - perp.y * wA - cy), (float)(pA.z - perp.z * wA - cz)).setUv(u1, vA).setColor(1f, 1f, 1f, alphaA).setLight(light);
        buffer.addVertex((float)(pB.x - perp.x * wB - cx), (float)(pB.y - perp.y * wB - cy), (float)(pB.z - perp.z * wB - cz)).setUv(u1, vB).setColor(1f, 1f, 1f, alphaB).setLight(light);
        buffer.addVertex((float)(pB.x + perp.x * wB - cx), (float)(pB.y + perp.y * wB - cy), (float)(pB.z + perp.z * wB - cz)).setUv(u0, vB).setColor(1f, 1f, 1f, alphaB).setLight(light);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Translucent rendering lets the per-vertex alpha fade blend with what lies behind it.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }
}
