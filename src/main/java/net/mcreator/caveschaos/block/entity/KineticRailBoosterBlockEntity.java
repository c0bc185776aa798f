/*
 * Builds steam pressure while a block in the caveschaos:steam_sources tag sits directly below.
 * Once pressure is full, it launches every minecart in the block space above along that cart's own
 * horizontal heading, or along the block's FACING if the cart is nearly still. serverTick runs the
 * whole cycle: it charges or bleeds pressure, then fires and resets to zero only when a cart is
 * present, so full pressure is held until one arrives.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.List;

import net.mcreator.caveschaos.block.KineticRailBoosterBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KineticRailBoosterBlockEntity extends BlockEntity {

	public static final TagKey<Block> STEAM_SOURCES = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("caveschaos", "steam_sources"));
	/**
	 * Rises by 1 per steamed tick, so charging from 0 takes 100 ticks, and it is kept within 0 to
	 * MAX_PRESSURE.
	 */
	private int pressure = 0;
	private static final int MAX_PRESSURE = 100;

	public KineticRailBoosterBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.KINETIC_RAIL_BOOSTER.get(), pos, state);
	}

	public void serverTick(Level level, BlockPos pos, BlockState state) {
		boolean hasSteam = level.getBlockState(pos.below()).is(STEAM_SOURCES);

		if (hasSteam) {
			if (pressure < MAX_PRESSURE) {
				pressure++;
				setChanged();
			}
			if (level instanceof ServerLevel serverLevel && level.random.nextInt(25) == 0) {
				serverLevel.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 1.05, pos.getZ() + 0.5, 1, 0.1, 0.05, 0.1, 0.01);
			}
		} else {
			if (pressure > 0) {
				// Bleeds twice as fast as it charges; from 1 this gives -1, which the next line
				// clamps back to 0.
				pressure -= 2;
				if (pressure < 0)
					pressure = 0;
				setChanged();
			}
		}

		if (pressure >= MAX_PRESSURE) {
			AABB searchBox = new AABB(pos.above());
			List<AbstractMinecart> minecarts = level.getEntitiesOfClass(AbstractMinecart.class, searchBox);

			if (!minecarts.isEmpty()) {
				double boostMultiplier = 4.0;

				for (AbstractMinecart cart : minecarts) {
					Vec3 currentMove = cart.getDeltaMovement();
					double boostX;
					double boostZ;
					double currentSpeedSq = currentMove.x * currentMove.x + currentMove.z * currentMove.z;

					// Normalises the horizontal motion to length 1 and scales it by 4, so a move
					// of (0.3, y, 0.4) has speed 0.5 and becomes (2.4, y, 3.2). Below the 0.001
					// squared threshold the heading is unreliable, so the block's facing is used
					// instead.
					if (currentSpeedSq > 0.001) {
						double speed = Math.sqrt(currentSpeedSq);
						boostX = (currentMove.x / speed) * boostMultiplier;
						boostZ = (currentMove.z / speed) * boostMultiplier;
					} else {
						Direction facing = state.getValue(KineticRailBoosterBlock.FACING);
						boostX = facing.getStepX() * boostMultiplier;
						boostZ = facing.getStepZ() * boostMultiplier;
					}

					// Vertical motion is kept, and hurtMarked flags the cart so its changed
					// velocity is sent to clients.
					cart.setDeltaMovement(new Vec3(boostX, currentMove.y, boostZ));
					cart.hurtMarked = true;

					if (level instanceof ServerLevel serverLevel) {
						serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5, 10, 0.1, 0.05, 0.1, 0.04);
						level.playSound(null, pos, SoundEvents.PISTON_EXTEND, SoundSource.BLOCKS, 1.2f, 0.6f);
						level.playSound(null, pos, SoundEvents.LAVA_EXTINGUISH, SoundSource.BLOCKS, 0.9f, 1.3f);
					}
				}
				// The reset happens once, after all carts are boosted, so every cart in the box
				// shares one charge and each one gets its own particles and sounds.
				pressure = 0;
				setChanged();
			}
		}
	}
}
