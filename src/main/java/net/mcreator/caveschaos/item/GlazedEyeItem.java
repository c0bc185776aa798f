/*
 * Drives a roulette-style weapon whose progress lives in a ROULETTE data component on the stack,
 * so each stack keeps its own cycle. A use in state 0 spends one chocolate meowcoin (none in
 * creative) and sets state 1. While the stack is the selected slot, inventoryTick advances
 * rollTicks on the server and, after nine ticks, picks an ammo type and sets state 2. The next use
 * fires the matching projectile, costs one durability, resets the component to zero and starts a
 * 20-tick cooldown. The client side only triggers animations and messages, and the server does
 * every state change.
 */
package net.mcreator.caveschaos.item;

import java.util.List;

import net.mcreator.caveschaos.client.ClientItemVisuals;
import net.mcreator.caveschaos.entity.CakeProjectileEntity;
import net.mcreator.caveschaos.entity.CherryProjectileEntity;
import net.mcreator.caveschaos.entity.MintCandyProjectileEntity;
import net.mcreator.caveschaos.entity.YarnBallProjectileEntity;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GlazedEyeItem extends Item
{
    public GlazedEyeItem()
    {
        // With one durability lost per shot, a fresh stack fires 800 shots before it breaks.
        super(new Item.Properties().durability(800));
    }

    @Override
    public void appendHoverText(ItemStack stack, net.minecraft.world.item.Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag)
    {
        // The translated tooltip line goes before whatever the base class appends.
        tooltip.add(Component.translatable("tooltip.caveschaos.glazed_eye"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // During a roll the ROULETTE component is rewritten every tick, so returning slotChanged
        // instead of comparing stacks keeps the equip animation from replaying each tick; only a
        // real slot change replays it.
        return slotChanged;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand)
    {
        // Two-handed use is enforced only against the offhand, so ammo or any other item there
        // blocks every use, including firing.
        ItemStack stack = player.getItemInHand(hand);
        // Prevent two-handed use: if offhand has an item, block usage
        if (!player.getOffhandItem().isEmpty()) {
            if (world.isClientSide()) player.displayClientMessage(Component.translatable("message.caveschaos.two_handed"), true);
            return InteractionResultHolder.fail(stack);
        }
        CaveschaosModDataComponents.RouletteData data = stack.get(CaveschaosModDataComponents.ROULETTE.get());
        // A stack without the component reads as state 0 and ammo 0, so a fresh item starts a roll
        // on its first use.
        int currentState = data != null ? data.state() : 0;
        int currentAmmo = data != null ? data.ammoType() : 0;

        // --- SHOOT BLOCK (state == 2) ---
        if (currentState == 2 && currentAmmo > 0) {
            // Client: just trigger animation
            if (world.isClientSide()) {
                // The client returns pass right after the animation, so it never reaches the
                // spawning, durability, reset or sound code below.
                ClientItemVisuals.triggerGlazedEyeShoot();
                return InteractionResultHolder.pass(stack);
            }
            // The server reaches this branch only when the stack is in state 2 with a nonzero ammo
            // type from a completed roll.
            if (!world.isClientSide() && player instanceof ServerPlayer serverPlayer) {
                // Shoot projectile based on ammo
                switch (currentAmmo) {
                    // Each case passes the look vector with its own speed and spread: cake 1.6 and
                    // 0.3, cherry 2.8 and 0.1, mint 3.4 and no spread, yarn 2.2 and 0.2.
                    case 1: {
                        CakeProjectileEntity cake = new CakeProjectileEntity(CaveschaosModEntities.CAKE_PROJECTILE.get(), serverPlayer, world, stack);
                        Vec3 look = serverPlayer.getLookAngle();
                        cake.shoot(look.x, look.y, look.z, 1.6F, 0.3F);
                        world.addFreshEntity(cake);
                        break;
                    }
                    case 2: {
                        CherryProjectileEntity cherry = new CherryProjectileEntity(CaveschaosModEntities.CHERRY_PROJECTILE.get(), serverPlayer, world, stack);
                        Vec3 look = serverPlayer.getLookAngle();
                        cherry.shoot(look.x, look.y, look.z, 2.8F, 0.1F);
                        world.addFreshEntity(cherry);
                        break;
                    }
                    case 3: {
                        MintCandyProjectileEntity mint = new MintCandyProjectileEntity(CaveschaosModEntities.MINT_PROJECTILE.get(), serverPlayer, world, stack);
                        Vec3 look = serverPlayer.getLookAngle();
                        mint.shoot(look.x, look.y, look.z, 3.4F, 0.0F);
                        world.addFreshEntity(mint);
                        break;
                    }
                    case 4: {
                        YarnBallProjectileEntity yarn = new YarnBallProjectileEntity(CaveschaosModEntities.YARN_PROJECTILE.get(), serverPlayer, world, stack);
                        Vec3 look = serverPlayer.getLookAngle();
                        yarn.shoot(look.x, look.y, look.z, 2.2F, 0.2F);
                        world.addFreshEntity(yarn);
                        break;
                    }
                }
                // Durability damage (1 per shot) and reset state
                stack.hurtAndBreak(1, serverPlayer, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
                // Writing all zeros returns the stack to state 0, so the next use begins a new
                // roll and needs another coin.
                stack.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(0,0,0));
                // 20 ticks is one second before the item can be used again.
                serverPlayer.getCooldowns().addCooldown(this, 20);
            }
            world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 1.0F, 1.6F);
            return InteractionResultHolder.consume(stack);
        }

        // --- START ROLL (state == 0) ---
        if (currentState == 0) {
            // Creative players skip both the coin search and the coin cost.
            boolean isCreative = player.getAbilities().instabuild;
            ItemStack ammoStack = ItemStack.EMPTY;
            if (!isCreative) {
                // Find meowcoin ammo
                for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                    // The first slot holding a chocolate meowcoin is used, and only one coin is
                    // taken from it later.
                    ItemStack slotStack = player.getInventory().getItem(i);
                    if (slotStack.is(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get())) { ammoStack = slotStack; break; }
                }
            }
            // Without a coin the use fails on both sides, and only the client shows the no-ammo
            // message.
            if (!isCreative && ammoStack.isEmpty()) {
                if (world.isClientSide()) player.displayClientMessage(Component.translatable("message.caveschaos.no_ammo"), true);
                world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1.0F, 1.4F);
                return InteractionResultHolder.fail(stack);
            }
            // The client stops here before the coin is shrunk, so only the server spends the coin
            // and writes state 1.
            if (world.isClientSide()) {
                ClientItemVisuals.triggerGlazedEyeRoll();
                return InteractionResultHolder.pass(stack);
            }
            if (!world.isClientSide()) {
                if (!isCreative) ammoStack.shrink(1);
                // State 1 with rollTicks 0 hands control to inventoryTick, which counts the roll
                // from here.
                stack.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(1, 0, 0));
            }
            return InteractionResultHolder.consume(stack);
        }
        // Already rolling
        return InteractionResultHolder.fail(stack);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level world, Entity entity, int slot, boolean selected)
    {
        // The roll advances only on the server and only while this stack is the selected slot, so
        // switching away pauses it with its tick count kept.
        if (!world.isClientSide() && selected) {
            CaveschaosModDataComponents.RouletteData data = stack.get(CaveschaosModDataComponents.ROULETTE.get());
            if (data != null && data.state() == 1) {
                // Starting from 0, the click plays on ticks 2, 4, 6 and 8, and the roll resolves
                // on tick 9.
                int newTicks = data.rollTicks() + 1;
                if (newTicks % 2 == 0) world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.UI_BUTTON_CLICK.value(), SoundSource.PLAYERS, 0.3F, 1.9F);
                if (newTicks >= 9) {
                    int rolledAmmo;
                    // A 5% draw gives type 4; otherwise nextInt(3)+1 gives types 1 to 3, each
                    // about 31.7% overall.
                    if (world.random.nextFloat() < 0.05F) rolledAmmo = 4; else rolledAmmo = world.random.nextInt(3) + 1;
                    stack.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(2, rolledAmmo, 0));
                    world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.PLAYERS, 1.1F, 1.4F);
                } else {
                    // Ammo stays 0 while rolling; only the tick counter is carried forward.
                    stack.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(1, 0, newTicks));
                }
            }
        }
    }
}
