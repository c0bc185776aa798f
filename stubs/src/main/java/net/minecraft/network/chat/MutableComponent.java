// Stand-in for Minecraft's MutableComponent (host not available here): plain, only what this mod calls.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
	MutableComponent(String text, Object[] args, boolean translatable) {
		super(text, args, translatable);
	}
}
