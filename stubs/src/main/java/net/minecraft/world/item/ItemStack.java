// Stand-in for Minecraft's ItemStack (host not available here): an item, a count and its data components (the item's defaults, then changes).
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Void) null);
	public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::fromJson, ItemStack::toJson);
	/**
	 * No extra check is made here, unlike Minecraft, whose strict codec also validates the decoded
	 * stack.
	 */
	public static final Codec<ItemStack> STRICT_CODEC = CODEC;
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) {
			// The item and its components go as UTF text, the id and the components' JSON, while
			// Minecraft sends a registry id number and a binary component patch.
			buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.item).toString());
			buffer.writeUtf(stack.changedComponentsJson().toString());
		}
	}, buffer -> {
		int count = buffer.readVarInt();
		if (count <= 0)
			return EMPTY;
		ItemStack stack = new ItemStack(item(ResourceLocation.parse(buffer.readUtf())), count);
		stack.applyComponentsJson(JsonParser.parseString(buffer.readUtf()).getAsJsonObject());
		return stack;
	});

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	private ItemStack(Void empty) {
		this.item = null;
		this.components = new LinkedHashMap<>();
	}

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
		this.components = new LinkedHashMap<>(this.item.components);
	}

	private static Item item(ResourceLocation id) {
		Item item = BuiltInRegistries.ITEM.get(id);
		if (item == null)
			throw new IllegalStateException("Unknown item: " + id);
		return item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Holder<Item> getItemHolder() {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem());
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(Holder<Item> other) {
		return getItem() == other.value();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		ItemStack taken = copyWithCount(Math.min(amount, getCount()));
		shrink(taken.getCount());
		return taken;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack copyAndClear() {
		ItemStack copy = copy();
		setCount(0);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value == null ? defaultValue : value;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1 && !isDamageableItem();
	}

	public boolean isDamageableItem() {
		return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public boolean isDamaged() {
		return isDamageableItem() && getDamageValue() > 0;
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// The slot is not used: in Minecraft a break calls the entity's equipped-item-broken hook
		// for that slot, while here a break only shrinks the stack.
		if (entity.level() instanceof ServerLevel level)
			hurtAndBreak(amount, level, entity, item -> {
			});
	}

	/** Creative players take no wear; at full damage one item breaks and onBreak hears of it. */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		// Unbreaking is not applied here, unlike Minecraft, which lets enchantments lower the wear
		// before it is added.
		if (!isDamageableItem() || entity instanceof Player player && player.getAbilities().instabuild)
			return;
		int damage = getDamageValue() + amount;
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			set(DataComponents.DAMAGE, 0);
			onBreak.accept(broken);
		} else
			setDamageValue(damage);
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public boolean hasFoil() {
		// Always false here; Minecraft shows a glint for enchanted stacks and for the glint
		// override component.
		return false;
	}

	public Rarity getRarity() {
		return getOrDefault(DataComponents.RARITY, Rarity.COMMON);
	}

	public String getDescriptionId() {
		return getItem().getDescriptionId();
	}

	public Component getHoverName() {
		// Any custom name component is ignored here; Minecraft shows it in place of the item's
		// name.
		return getItem().getName(this);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return getItem().interactLivingEntity(this, player, target, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		getItem().inventoryTick(this, level, entity, slot, selected);
	}

	public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
		return getItem().hurtEnemy(this, target, attacker);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/** Saved as id, count and the changed components (as their codecs' JSON text). */
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		// An empty stack is saved as air with count zero here, while Minecraft refuses to encode
		// an empty stack; components go as one JSON string, not as an NBT compound.
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		JsonObject changed = changedComponentsJson();
		if (changed.size() > 0)
			tag.putString("components", changed.toString());
		return tag;
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		if (!(tag instanceof CompoundTag compound) || !compound.contains("id"))
			return Optional.empty();
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
		if (item == null)
			return Optional.empty();
		ItemStack stack = new ItemStack(item, compound.contains("count") ? compound.getInt("count") : 1);
		if (compound.contains("components"))
			stack.applyComponentsJson(JsonParser.parseString(compound.getString("components")).getAsJsonObject());
		return Optional.of(stack);
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return parse(registries, tag).orElse(EMPTY);
	}

	private static ItemStack fromJson(JsonElement json) {
		JsonObject object = json.getAsJsonObject();
		ItemStack stack = new ItemStack(item(ResourceLocation.parse(object.get("id").getAsString())), object.has("count") ? object.get("count").getAsInt() : 1);
		if (stack.isEmpty())
			throw new IllegalStateException("Empty item stack: " + json);
		if (object.has("components"))
			stack.applyComponentsJson(object.getAsJsonObject("components"));
		return stack;
	}

	private static JsonElement toJson(ItemStack stack) {
		JsonObject json = new JsonObject();
		json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		json.addProperty("count", stack.getCount());
		JsonObject changed = stack.changedComponentsJson();
		if (changed.size() > 0)
			json.add("components", changed);
		return json;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private JsonObject changedComponentsJson() {
		JsonObject json = new JsonObject();
		Registry<DataComponentType<?>> registry = BuiltInRegistries.registry(Registries.DATA_COMPONENT_TYPE);
		Map<DataComponentType<?>, Object> defaults = getItem().components;
		components.forEach((type, value) -> {
			if (type.codec() != null && !value.equals(defaults.get(type)))
				json.add(registry.getKey(type).toString(), ((Codec) type.codec()).encode(value));
		});
		for (DataComponentType<?> type : defaults.keySet())
			if (!components.containsKey(type) && type.codec() != null)
				json.add("!" + registry.getKey(type), new JsonObject());
		return json;
	}

	private void applyComponentsJson(JsonObject json) {
		Registry<DataComponentType<?>> registry = BuiltInRegistries.registry(Registries.DATA_COMPONENT_TYPE);
		for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
			boolean removed = entry.getKey().startsWith("!");
			DataComponentType<?> type = registry.get(ResourceLocation.parse(removed ? entry.getKey().substring(1) : entry.getKey()));
			if (type == null || type.codec() == null)
				throw new IllegalStateException("Unknown data component: " + entry.getKey());
			if (removed)
				components.remove(type);
			else
				components.put(type, type.codec().decode(entry.getValue()));
		}
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
