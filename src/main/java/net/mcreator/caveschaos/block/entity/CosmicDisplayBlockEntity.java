package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the text a player typed and whether the hologram is switched on; both are saved and sent to
 * clients, whose renderer draws the text while projecting.
 */
public class CosmicDisplayBlockEntity extends BlockEntity {
	private String storedText = "";
	private boolean projecting = true;

	public CosmicDisplayBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.COSMIC_DISPLAY.get(), pos, state);
	}

	public String getStoredText() {
		return this.storedText;
	}

	public void setStoredText(String text) {
		// Null becomes empty text, so getStoredText and the saved tag never hold null.
		this.storedText = text == null ? "" : text;
		this.setChanged();
	}

	public boolean isProjecting() {
		return this.projecting;
	}

	// Callers send the block update so clients see the change.
	public void setProjecting(boolean projecting) {
		this.projecting = projecting;
		this.setChanged();
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putString("StoredText", this.storedText);
		tag.putBoolean("Projecting", this.projecting);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		this.storedText = tag.getString("StoredText");
		// Tags saved without the key count as projecting, matching the field's default of true.
		this.projecting = !tag.contains("Projecting") || tag.getBoolean("Projecting");
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// Sends the full saved data, so clients loading the chunk get both the text and the flag.
		return this.saveWithoutMetadata(registries);
	}
}
