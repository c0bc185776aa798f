// Stand-in for DataFixerUpper's RecordCodecBuilder (no registry serves it): groups field codecs into a record codec.
package com.mojang.serialization.codecs;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public class RecordCodecBuilder<O, F> {
	final Function<JsonObject, F> decoder;
	final BiConsumer<O, JsonObject> encoder;

	public RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return MapCodec.of(record.decoder, (value, json) -> record.encoder.accept(value, json));
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	/**
	 * Only groups of two or three fields exist in this stub, where DataFixerUpper's Instance.group
	 * accepts up to sixteen.
	 */
	public static class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
			return new P2<>(a, b);
		}

		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>(a, b, c);
		}
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		/**
		 * The instance argument is ignored in this stub, which chains the field decoders and
		 * encoders directly.
		 */
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(a.decoder.apply(json), b.decoder.apply(json)), (o, json) -> {
				a.encoder.accept(o, json);
				b.encoder.accept(o, json);
			});
		}
	}

	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(a.decoder.apply(json), b.decoder.apply(json), c.decoder.apply(json)), (o, json) -> {
				a.encoder.accept(o, json);
				b.encoder.accept(o, json);
				c.encoder.accept(o, json);
			});
		}
	}
}
