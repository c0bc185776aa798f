// Stand-in for DataFixerUpper's MapCodec (no registry serves it): a codec over the fields of a JSON object.
package com.mojang.serialization;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
	public abstract A decode(JsonObject json);

	public abstract void encode(A value, JsonObject json);

	public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			public A decode(JsonObject json) {
				return decoder.apply(json);
			}

			public void encode(A value, JsonObject json) {
				encoder.accept(value, json);
			}
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this::decode, (o, json) -> encode(getter.apply(o), json));
	}

	public Codec<A> codec() {
		return Codec.of(json -> decode(json.getAsJsonObject()), value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		});
	}
}
