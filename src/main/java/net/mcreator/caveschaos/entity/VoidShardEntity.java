/*
 * Runs a thrown shard that falls with a gravity of 0.09. It deals 4 damage, credited to its
 * shooter, to whatever it strikes. It is removed on any block hit, and on an entity hit only when
 * the target is not the shooter and the shooter is a living entity.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class VoidShardEntity extends ThrowableItemProjectile {
    public VoidShardEntity(EntityType<? extends VoidShardEntity> type, Level level) {
        super(type, level);
    }

    public VoidShardEntity(Level level, LivingEntity shooter) {
        super(CaveschaosModEntities.VOID_SHARD.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        return CaveschaosModItems.VOID_SHARD.get();
    }

    @Override
    protected double getDefaultGravity() {
        return 0.09D;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        // When the shard strikes its own shooter, or has no living shooter, nothing happens here
        // and it is not removed.
        if (result.getEntity() != this.getOwner() && this.getOwner() instanceof LivingEntity shooter) {

            // Reset vanilla damage lock so several shards can hit in quick succession
            if (result.getEntity() instanceof LivingEntity livingTarget) {
                livingTarget.invulnerableTime = 0;
                livingTarget.hurtTime = 0;
            }

            // Deal damage credited to the shooter
            result.getEntity().hurt(this.damageSources().thrown(this, shooter), 4.0F);

            this.discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        // Runs the normal block-hit handling before removing the shard.
        super.onHitBlock(result);
        this.discard();
    }
}
