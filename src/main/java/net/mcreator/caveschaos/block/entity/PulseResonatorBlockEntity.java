/*
 * Turns a rising redstone signal into a timed pulse, and also stores nine item stacks reachable
 * from every face. updatePower, given the current signal, starts a pulse only on an off-to-on
 * change: it records the strength, plays a chime pitched by that strength, spawns one wave
 * particle from the server and syncs. tick then advances pulseTicks until PULSE_LENGTH and returns
 * it to idle. pulseTicks, redstonePower and powered are saved and sent to clients along with the
 * stacks.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A rising redstone signal starts a 30-tick wave whose size follows the signal strength; both sides
 * count the ticks, the server sends the start. Also a 9-slot store open to automation.
 */
public class PulseResonatorBlockEntity extends BlockEntity implements WorldlyContainer {
	public static final int PULSE_LENGTH = 30;

	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	// 0 while idle, then 1 up to PULSE_LENGTH - 1 while the wave spreads.
	public int pulseTicks = 0;
	/**
	 * Strength of the signal that started the latest pulse; it stays set after the pulse ends,
	 * until the next one.
	 */
	public int redstonePower = 0;
	/**
	 * Last signal state seen, used to detect rising edges; it is saved, so a reload does not start
	 * a pulse for a signal that was already on.
	 */
	private boolean powered = false;

	public PulseResonatorBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.PULSE_RESONATOR.get(), pos, state);
	}

	// Called by the block when its neighbours change; only an off-to-on change starts a pulse.
	public void updatePower(Level level, BlockPos pos, BlockState state, int signal) {
		boolean nowPowered = signal > 0;
		// A change from 5 to 12 while already powered starts nothing; only going from 0 to any
		// positive value does.
		if (nowPowered && !this.powered)
			startPulse(level, pos, state, signal);
		// powered is updated only after the edge check above, which needs the old value.
		if (nowPowered != this.powered) {
			this.powered = nowPowered;
			this.setChanged();
		}
	}

	private void startPulse(Level level, BlockPos pos, BlockState state, int power) {
		this.pulseTicks = 1;
		this.redstonePower = power;
		this.setChanged();
		// Pitch rises with strength as 0.5 + power / 30; for example, 15 gives 1.0 and 1 gives
		// about 0.53.
		level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 1.0F, 0.5F + power / 30.0F);
		// Particles are spawned only through a ServerLevel, which sends them on to clients; on a
		// client level this step is skipped.
		if (level instanceof ServerLevel serverLevel)
			serverLevel.sendParticles(CaveschaosModParticleTypes.PULSE_WAVE.get(), pos.getX() + 0.5, pos.getY() + 0.75, pos.getZ() + 0.5, 1, 0, 0, 0, 0);
		// Pushes pulseTicks = 1 and the new power to clients, so their own tick count starts too.
		level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, PulseResonatorBlockEntity resonator) {
		if (resonator.pulseTicks <= 0)
			return;
		// Counting starts at 1 so the check above tells a running pulse from idle; with
		// PULSE_LENGTH 30, the values 1 through 29 are held before the reset to 0.
		resonator.pulseTicks++;
		if (resonator.pulseTicks >= PULSE_LENGTH) {
			resonator.pulseTicks = 0;
			// Only the server syncs the end; the client reaches 0 by its own count.
			if (!level.isClientSide())
				level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
		}
		resonator.setChanged();
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		ContainerHelper.saveAllItems(tag, this.stacks, registries);
		tag.putInt("PulseTicks", this.pulseTicks);
		tag.putInt("RedstonePower", this.redstonePower);
		tag.putBoolean("Powered", this.powered);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// Starting from a fresh list means slots absent from the tag end up empty.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(tag, this.stacks, registries);
		this.pulseTicks = tag.getInt("PulseTicks");
		this.redstonePower = tag.getInt("RedstonePower");
		// Missing keys read as 0 or false, which means idle and unpowered.
		this.powered = tag.getBoolean("Powered");
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return this.saveWithoutMetadata(registries);
	}

	@Override
	public int getContainerSize() {
		return this.stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack stack : this.stacks)
			if (!stack.isEmpty())
				return false;
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return this.stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int count) {
		ItemStack removed = ContainerHelper.removeItem(this.stacks, slot, count);
		if (!removed.isEmpty())
			this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(this.stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.stacks.set(slot, stack);
		if (stack.getCount() > this.getMaxStackSize())
			stack.setCount(this.getMaxStackSize());
		this.setChanged();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes all nine slots, and the array is built anew on each call.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction direction) {
		// Defers to the container default, which this class does not override, so any item may go
		// into any slot.
		return this.canPlaceItem(slot, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
		// Extraction is allowed from any slot through any face.
		return true;
	}
}
